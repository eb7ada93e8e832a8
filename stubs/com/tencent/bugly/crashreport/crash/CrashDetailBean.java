// Stand-in for Bugly's com.tencent.bugly.crashreport.crash.CrashDetailBean: a crash record (type only).
package com.tencent.bugly.crashreport.crash;

public class CrashDetailBean {}
