// Stand-in for SmartRefreshLayout 1.x SpinnerStyle (com.scwang.smartrefresh.layout.constant): headers
// and footers here always move with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle { Translate }
