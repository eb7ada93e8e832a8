/*
 * Holds one nullable page object, which stays null until it is set.
 */
package com.work.lib_preferred.been

class JobListBeen {
    var page: JobPageBeen? = null
}
