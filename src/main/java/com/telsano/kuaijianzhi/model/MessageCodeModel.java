/*
 * A response type with no fields beyond those inherited from BaseModel.
 */
package com.telsano.kuaijianzhi.model;

import com.pelverex.libcommon.been.BaseModel;

public class MessageCodeModel extends BaseModel {
}
