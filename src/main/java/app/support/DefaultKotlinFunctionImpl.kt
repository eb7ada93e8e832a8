package app.support

/** Text of a lambda: its function type, e.g. "Function1<java.lang.String, kotlin.Unit>". */
internal object DefaultKotlinFunctionImpl {
    fun renderLambdaToString(lambda: FunctionWithArity<*>): String =
        (lambda.javaClass.genericInterfaces.firstOrNull() ?: lambda.javaClass).toString().removePrefix("kotlin.jvm.functions.")
}
