/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.telsano.kuaijianzhi.model.bus;

public class TaskPublishManageBus {
}
