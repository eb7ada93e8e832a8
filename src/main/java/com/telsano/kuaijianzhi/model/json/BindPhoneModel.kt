/*
 * Subclass of BaseModel that adds no members or behaviour of its own.
 */
package com.telsano.kuaijianzhi.model.json

import com.pelverex.libcommon.been.BaseModel

class BindPhoneModel : BaseModel()
