/*
 * Declares an empty final class with no fields or methods.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader;

public final class GridHeaderUtils {
}
