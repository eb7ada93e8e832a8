/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.telsano.kuaijianzhi.model.bus;

public class AnswerRefreshBus {
}
