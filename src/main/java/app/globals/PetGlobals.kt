/*
 * A single app-wide BaseLiveData of PetBean, shared by every caller of PetGlobals.
 */
package app.globals

import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.melvitix.tools.base.BaseLiveData

/**
 * 宠物换装前的初始状态
 */
object PetGlobals {
    val petInitObj = BaseLiveData<PetBean>()
}
