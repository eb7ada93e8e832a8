/*
 * Adds no members to BaseModel; it exists only as a separate named type.
 */
package com.telsano.kuaijianzhi.model.json;

import com.pelverex.libcommon.been.BaseModel;

public class SaveTaskJsonBeen extends BaseModel {
}
