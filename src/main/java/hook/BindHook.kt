package hook

/** Hook on binding a QuickAdapter's items, built by BindHookFactory. */
open class BindHook
