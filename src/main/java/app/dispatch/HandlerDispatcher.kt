package dispatch

import yj.q0_2
import yj.w1_2

/**
 * Combines w1_2 and q0_2 into one base type and adds no members of its own.
 */
abstract class HandlerDispatcher : w1_2(), q0_2
