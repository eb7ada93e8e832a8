/*
 * Declares FlagHolder, a Toggle built from a Boolean constructor argument.
 */
package app.flag

import app.toggle.Toggle

class FlagHolder(flag: Boolean) : Toggle
