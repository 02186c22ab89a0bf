package shortcuts

/**
 * 桌面快捷方式待打开的动作（travel / keep_accounts / statistics），打开后清空
 */
object ShortcutsState {
    /**
     * Null means no shortcut action is pending.
     */
    @JvmField
    var shortcutAction: String? = null
}
