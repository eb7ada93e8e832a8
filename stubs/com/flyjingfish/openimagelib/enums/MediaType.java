// Stand-in for OpenImage's MediaType (com.flyjingfish.openimagelib.enums).
package com.flyjingfish.openimagelib.enums;

public enum MediaType { IMAGE }
