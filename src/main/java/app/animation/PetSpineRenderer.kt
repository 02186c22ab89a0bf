package app.animation

/**
 * 宠物骨骼动画渲染器的另一名字，即 [PetView]
 */
typealias PetSpineRenderer = PetView
