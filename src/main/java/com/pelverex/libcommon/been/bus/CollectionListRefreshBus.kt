/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.pelverex.libcommon.been.bus

class CollectionListRefreshBus
