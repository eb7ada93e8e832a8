/*
 * Serializable base for lambdas with a fixed arity, rendered to text through
 * DefaultKotlinFunctionImpl.
 */
package app.support

import java.io.Serializable

internal abstract class Lambda<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
    override fun toString(): String  = DefaultKotlinFunctionImpl.renderLambdaToString(this)
}
