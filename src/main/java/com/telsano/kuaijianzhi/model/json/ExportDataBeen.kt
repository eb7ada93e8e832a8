/*
 * Holds an exportType that starts at -1 and a nullable url that starts empty.
 */
package com.telsano.kuaijianzhi.model.json

class ExportDataBeen {
    var exportType: Int = -1
    var url: String? = ""
}
