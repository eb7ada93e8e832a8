/*
 * Contract for installing a patch from a file path and returning an integer result code.
 */
package app.patch;

/**
 * 安装补丁
 */
public interface PatchInstaller {

    int install(String file);

}
