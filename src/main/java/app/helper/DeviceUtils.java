/*
 * Produces an identifier for the device by falling through several sources, plus screen-size
 * helpers. getDeviceId asks getAndroidId first, then getMacAddress, and only when both are empty
 * reads an id stored in a file, creating and storing a random UUID when none is found.
 * getAndroidId itself walks ANDROID_ID, two telephony methods called by reflection and finally
 * buildFallbackDeviceId. readSavedDeviceId and saveDeviceId both take their location from
 * getDevicesFile, so a saved id is read back from the same path.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

public class DeviceUtils {
    /**
     * 获取有效的设备id
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // 优先使用AndroidID
        String devIDShort = getAndroidId(context);
        // TextUtils.isEmpty treats null and "" alike, so either moves on to the next source.
        if (!TextUtils.isEmpty(devIDShort)) return devIDShort;
        String devIDShort1 = getMacAddress(context);
        if (!TextUtils.isEmpty(devIDShort1)) {
            return devIDShort1;
        }
        // 无法获取AndroidID，则读硬盘，读不到则尝试生成一个新的
        // 读硬盘中的 devices
        String devices = DeviceUtils.readSavedDeviceId(context);
        // Covers both an absent file (empty string) and a read failure (null); the new UUID is
        // written before it is returned so later calls can find it.
        if (TextUtils.isEmpty(devices)) {
            devices = UUID.randomUUID().toString();
            DeviceUtils.saveDeviceId(devices, context);
        }
        return devices;
    }

    /**
     * 获取mac地址。
     *
     * @param context Context
     * @return MAC 地址，获取不到时为空串
     */
    public static String getMacAddress(Context context) {
        String mac = "";
        StringBuffer buf = new StringBuffer();
        try {
            // eth1 is tried before wlan0; when neither interface exists the empty string is
            // returned.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            // 设备不支持则返回空
            if (networkInterface == null) {
                return mac;
            }
            byte[] mData = networkInterface.getHardwareAddress();
            if (mData != null && mData.length > 0) {
                for (byte d : mData) {
                    // Each byte becomes two upper-case hex digits and a colon, e.g. bytes 0x0A and
                    // 0x1B give "0A:1B:" before the trailing colon is removed.
                    buf.append(String.format("%02X:", d));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                mac = buf.toString();
            }
        } catch (SocketException ex) {

        }
        return mac;
    }

    /**
     * 通过反射调用 TelephonyManager 中带卡槽参数的方法。
     *
     * @param context
     * @return
     */
    public static String invokeTelephonyMethod(
            Context context,
            String predictedMethodName,
            int slotId) throws Exception {
        String result = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> telephonyClass;
        telephonyClass = Class.forName(telephony.getClass().getName());
        // getMethod finds only a public method with a single int parameter; if there is none it
        // throws NoSuchMethodException, which getAndroidId catches.
        Method getSimID = telephonyClass.getMethod(predictedMethodName, int.class);
        Object ob_phone = getSimID.invoke(telephony, slotId);
        if (ob_phone != null) {
            result = ob_phone.toString();
        }
        return result;
    }

    /**
     * 根据设备构建信息和序列号生成设备id。
     */
    @SuppressLint("MissingPermission")
    public static String buildFallbackDeviceId() {
        // Builds a 15-character string: the literal prefix followed by the last decimal digit of
        // each of 13 build field lengths, e.g. a board name of length 7 contributes '7'.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10);
        m_szDevIDShort += Build.BRAND.length() % 10;
        m_szDevIDShort += Build.CPU_ABI.length() % 10;
        m_szDevIDShort += Build.DEVICE.length() % 10;
        m_szDevIDShort += Build.DISPLAY.length() % 10;
        m_szDevIDShort += Build.HOST.length() % 10;
        m_szDevIDShort += Build.ID.length() % 10;
        m_szDevIDShort += Build.MANUFACTURER.length() % 10;
        m_szDevIDShort += Build.MODEL.length() % 10;
        m_szDevIDShort += Build.PRODUCT.length() % 10;
        m_szDevIDShort += Build.TAGS.length() % 10;
        m_szDevIDShort += Build.TYPE.length() % 10;
        m_szDevIDShort += Build.USER.length() % 10;
        String serial;
        try {
            // Build.getSerial throws a SecurityException without the phone-state permission; any
            // exception here, including one from a null serial, sends control to the catch branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
            // The prefix hash fills the high 64 bits and the serial hash the low bits, so the same
            // device values give the same UUID on every call.
            UUID deviceUuid = new UUID(
                    m_szDevIDShort.hashCode(), serial.hashCode()
            );
            return deviceUuid.toString();
        } catch (Exception e) {
            // A fixed string stands in for the serial, so devices whose build-length prefixes hash
            // alike get the same id.
            String serialBackUp = "serial";
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), serialBackUp.hashCode());
            return deviceUuid.toString();
        }
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceIdOr(Context context, String or) {
        String devIDShort = "";
        // From Android Q onward getAndroidId is skipped entirely and the caller's value or is
        // returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            devIDShort = getAndroidId(context);
        }
        if (!TextUtils.isEmpty(devIDShort)) return devIDShort;
        return or;
    }

    /**
     * 依次尝试 ANDROID_ID、IMEI、DeviceId，都取不到时根据设备信息生成。
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getAndroidId(Context context) {
        String deviceId = "";
        boolean isValidContext;
        // A null context or content resolver skips both the settings lookup and the telephony
        // calls, leaving only buildFallbackDeviceId.
        if (context == null || context.getContentResolver() == null) {
            // notValidContext.
            isValidContext = false;
        } else {
            isValidContext = true;
        }
        // 获取 ANDROID_ID
        if (isValidContext) {
            deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // 无法获取尝试获取 Imei
        if (isValidContext && TextUtils.isEmpty(deviceId)) {
            try {
                // getImei for slot 0 is tried first; if that reflective call throws, getDeviceId
                // for slot 0 is tried, then the build-based id.
                deviceId = invokeTelephonyMethod(context, "getImei", 0);
            } catch (Exception e) {
                try {
                    deviceId = invokeTelephonyMethod(context, "getDeviceId", 0);
                } catch (Exception e1) {
                    deviceId = buildFallbackDeviceId();
                }
            }
        }
        // Also catches a telephony call that returned null or empty without throwing, so an empty
        // value is replaced by the build-based id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = buildFallbackDeviceId();
        }
        return deviceId;
    }

    // 读取以前保存的设备id
    public static String readSavedDeviceId(Context context) {
        String deviceId = "";
        File cache_file = getDevicesFile(context);
        // 文件不存在
        if (!cache_file.exists()) return deviceId;
        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream is = new FileInputStream(cache_file);
            InputStreamReader isd = new InputStreamReader(is, "UTF-8");
            Reader in = new BufferedReader(isd);
            int i;
            // Reads one char at a time until end of stream; the content is returned as stored,
            // with no trimming.
            while ((i = in.read()) > -1) {
                sb.append((char) i);
            }
            in.close();
            deviceId = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return deviceId;
    }

    // 保存设备id
    public static void saveDeviceId(String devices, Context context) {
        File devicesFile = getDevicesFile(context);
        try {

            // Overwrites any previous content; an IOException is swallowed, so a failed save goes
            // unnoticed and a later read finds no id.
            FileOutputStream outputStream = new FileOutputStream(devicesFile);
            OutputStreamWriter outwriter = new OutputStreamWriter(outputStream, "UTF-8");
            outwriter.write(devices);
            outwriter.close();
        } catch (IOException ioe) {
        }
    }


    /**
     * 获取Devices文件的缓存路径
     *
     * @return
     */
    public static File getDevicesFile(Context context) {
        File DevicesFile;
        String sdCardStatus = Environment.getExternalStorageState();
        // External storage is used when mounted, otherwise the app's internal files directory; if
        // the mount state changes between calls, reads and writes point at different files.
        if (sdCardStatus.equals(Environment.MEDIA_MOUNTED)) {
            File sdCardFile = Environment.getExternalStorageDirectory();
            File file = new File(sdCardFile, "csair-mmp-devices/devices");
            if (!file.exists()) {
                // Creates the directory chain as a side effect so the .DEVICES file inside it can
                // be opened for writing.
                file.mkdirs();
            }
            DevicesFile = new File(file, ".DEVICES");
        } else {
            File file = new File(context.getFilesDir(), "csair-mmp-devices/devices");
            if (!file.exists()) {
                file.mkdirs();
            }
            DevicesFile = new File(file, ".DEVICES");
        }

        return DevicesFile;
    }

    public static int getScreenHeight(Activity mActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the activity's default display and returns the pixel height;
        // getScreenWidth does the same for the width.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        return mScreenHeight;
    }

    public static int getScreenWidth(Activity mActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        return mScreenWidth;
    }
}
