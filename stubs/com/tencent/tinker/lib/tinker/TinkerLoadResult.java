// Stand-in for Tinker's TinkerLoadResult (com.tencent.tinker.lib.tinker): the result of loading a patch.
package com.tencent.tinker.lib.tinker;

public class TinkerLoadResult {
}
