/*
 * Shows a web page picked by the LoadUrl, WebTitle and WebType intent extras, and builds its query
 * string in a different way for each type. initView reads the extras, sets up the WebView and
 * calls loadByType. Types 0 and 3, empty types and unknown types load at once. Types 2, 5 and 6
 * first ask SdkInit for a device identifier, and idsCallback later builds a signed URL from
 * configData, userInfo and that identifier. Back presses step back through the WebView history
 * before the activity closes.
 */
package com.telsano.kuaijianzhi.activity.web

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSONObject
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.RequestExecutor
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.helper.DeviceUtils
import app.jsbridge.AppInstallBridge
import app.jsbridge.AppLaunchBridge
import app.util.Logger
import app.presenter.EmptyPresenter
import app.util.AppEnvironment
import app.util.CryptoUtils
import util.SdkInit
import util.configData
import util.userInfo
import java.net.URLEncoder
import java.util.Arrays
import java.util.Locale

/**
 * [页面功能]浏览页面
 */
class WebActivity : BaseBackActivity<Any,  EmptyPresenter>(){
    /**
     * Assigned in initToolbar, which must run before initView, or the !! in initView throws.
     */
    private var webView: WebView? = null
    private var baseUrl: String = ""
    private var title: String = ""
    private var type:String = ""
    /**
     * Goes into both the ptype query value and the hashed key in loadAdWallUrl, so the two always
     * agree.
     */
    private var ptype =2
    /**
     * Holds the query pairs that loadUrlWithParams writes out. Because it is a HashMap, the pairs
     * come out in hash order, not in the order of the original URL.
     */
    private var params: MutableMap<String, String> = HashMap()
    override fun createPresenter(): EmptyPresenter? {
        return EmptyPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_web
    }

    override fun initView() {
        super.initView()
        // The toolbar back button first goes back in the page history and finishes only when there
        // is no history left.
        setBackClickListener {
            if (webView!=null&&webView?.canGoBack()==true){
                webView?.goBack()
                return@setBackClickListener
            }
            finish()
        }
        // A missing extra leaves its field as "", so an empty WebType falls through to
        // loadUrlWithParams.
        intent?.let {
            if (it.hasExtra("LoadUrl")){
                baseUrl = it.getStringExtra("LoadUrl") ?:""
            }
            if (it.hasExtra("WebTitle")){
                title = it.getStringExtra("WebTitle") ?:""
            }
            if (it.hasExtra("WebType")){
                type = it.getStringExtra("WebType") ?:""
            }
        }

        setTitleText(title)
        val setting = webView!!.settings
        //设置环境
        configureSettings(setting)

        webView?.webViewClient = UrlOverrideClient()

        loadByType()

    }

    private  fun loadUrlWithParams(url:String){
        if(TextUtils.isEmpty(url)){
            return
        }
        var haveMyParams=false;
        val uri = Uri.parse(url)

        // getQueryParameter returns only the first value, so repeated keys shrink to a single
        // entry.
        uri.queryParameterNames.forEach {
            uri.getQueryParameter(it)
            params[it]=uri.getQueryParameter(it) ?: ""
            if ("ourParam"==it){
                haveMyParams=true
            }
        }

        // Keeps only the text before the first "?". The query is already stored in params, so
        // nothing is lost.
        val url2 = if (url.contains("?")){
            val splits = url.split("?")
            if (splits?.isNotEmpty()==true){
                splits[0]
            }else {
                url
            }
        }else{
            url
        }
        // ourParam is replaced with user ids only when the incoming URL already carried it.
        if (haveMyParams){
            val userInfoModel = userInfo
            params["ourParam"] = "${userInfoModel.id}:uId,appid:${userInfoModel.id}"
        }

        // Because timestamp is always added, params is never empty. The built string therefore
        // always ends in "&", which the substring below removes.
        params["timestamp"] = System.currentTimeMillis().toString()

        val sb = StringBuilder()
        val set: Set<Map.Entry<String, String>> = params.entries
        for (entry in set) {
            System.out.print(entry.key + "\t" + entry.value + "\n")
            sb.append("${entry.key}=${entry.value}")
            sb.append("&")
        }
        val s = sb.toString()
        val se = s.substring(0, s.length - 1)

        webView?.loadUrl(url2 + "?" + se)
    }

    /**
     * Adds sid and memberid straight after baseUrl. Because of userInfo?.apply, nothing loads when
     * userInfo is null.
     */
    private fun loadWjsUrl(){
        val data = configData
        userInfo?.apply {
            webView?.loadUrl(baseUrl+"?sid=${data.wjsId?:""}&memberid=${this.id}")
        }
    }

    private fun loadAdWallUrl(ids:String){
        /**
         *  deviceid: 设备ID
         *  pid: 配置中的 xlGameId
         *  userid: 用户ID
         *  keycode: MD5（pid+deviceid+ptype+userid+通信key） 32位加密，转小写
         */
        val sb = StringBuilder()
        sb.append("?ptype=$ptype&")
       // When userInfo is null, the userid pair is left out, but the key below still takes an
       // empty id in its place.
       val deviceIds  = DeviceUtils.getDeviceIdOr(mContext, ids)
        sb.append("deviceid=${deviceIds?:""}&")


        val data = configData
        data?.let {
            sb.append("pid=${it.xlGameId?:""}&")
        }
        val userInfoModel = userInfo
        userInfoModel?.apply {

            sb.append("userid=${this.id}&")
        }
        // The hash input order is xlGameId, device id, ptype, user id, xlGameKey. For example,
        // "g", "d", 2, 7 and "k" give md5Hex("gd27k"), which is then lowercased.
        val key= "${data.xlGameId?:""}${deviceIds}${ptype}${userInfoModel?.id?:""}${data.xlGameKey}"
        val keyCode = CryptoUtils.md5Hex(key).lowercase()


        sb.append("keycode=$keyCode")
        // The bridge is added before loadUrl, so page scripts can call it as "android" from their
        // first run.
        webView?.addJavascriptInterface(AppInstallBridge(this@WebActivity,webView!!), "android")
        val url="http://ifsapp.pceggs.com/Pages/IntegralWall/IW_Awall_adList.aspx$sb"
        webView?.loadUrl(url)

    }
    /**
     * The parameters are added straight after baseUrl with no separator, so baseUrl has to end in
     * a way that lets them follow, such as "?". The same fields, except sign, go into signParams
     * for buildSign. user_id is included only when userInfo is not null.
     */
    private fun loadDySdkUrl(ids: String){
        /**
         * device_ids: JSON字符串，{"7":oaid}
         * device_type: 2
         * user_id: 用户id
         * media_id: 配置中的 dyMediaId
         * sign: md5 (所有参数 和 应用密钥)
         */
        val sb = StringBuilder()
        sb.append(baseUrl)
        val data = configData
        val deviceId = "{\"7\":\"${ids}\"}"
        val mediaId=data?.dyMediaId ?:""
        sb.append("device_ids=${deviceId}&")
        sb.append("device_type=2&")
        sb.append("media_id=${mediaId}&")
        val userInfoModel = userInfo
        val secret=data?.dySecret ?:""

        val signParams= HashMap<String,String> ()
        val deviceIdsJson= JSONObject()
        deviceIdsJson["7"] = ids
        signParams["device_ids"]=deviceIdsJson.toString()
        signParams["device_type"]="2"
        signParams["media_id"]=mediaId
        if (null!=userInfoModel){
            sb.append("user_id=${userInfoModel.id}&")
            signParams["user_id"]=userInfoModel.id.toString()
        }

        sb.append("sign=${buildSign(signParams,secret)}&")
        webView?.addJavascriptInterface(AppLaunchBridge(this@WebActivity,webView!!), "dysdk")
        webView?.loadUrl(sb.toString())
    }

    /**
     * Sends ptype=2 as a literal, so the "2" in the key below has to stay equal to it. The ptype
     * field is not used here.
     */
    private fun loadXianwanUrl(ids: String){
        /**
         * androidosv: 当前系统版本号
         * msaoaid: msa_oaid
         * appid: 闲玩 appid
         * appsign: 用户 id
         * deviceid: 系统版本号小于 29 时为 android id，否则为 msa_oaid
         * keycode: 32 位 MD5 （appid+deviceid+msaoaid+androidosv+ptype+appsign+通信key）
         */
        val sb = StringBuilder()
        sb.append(baseUrl)
        val data = configData
        val xiangWanKey = data?.xianwanAppSecret ?:""

        val xianWanAppId = data?.xianwanAppId ?:""
        val phoneSysSdkInt = Build.VERSION.SDK_INT
        sb.append("?ptype=2&")
        sb.append("androidosv=${phoneSysSdkInt}&")
        sb.append("msaoaid=${ids}&")
        sb.append("appid=${xianWanAppId}&")
        sb.append("xwversion=2&")
        val userInfoModel = userInfo
        val userId=userInfoModel?.let {
            sb.append("appsign=${it.id}&")
            it.id.toString()
        }?:""


        // Below API 29 (Q), deviceid is the Android ID. From 29 on, it is the id delivered by the
        // SDK, so on 29+ the id appears twice in the key.
        val deviceIds  = if (phoneSysSdkInt<Build.VERSION_CODES.Q){
            DeviceUtils.getAndroidId(this@WebActivity)
        }else{
            ids
        }


        sb.append("deviceid=${deviceIds}&")
        // For example, on API 30 with appid "a", id "o", user 7 and secret "s", the key is
        // md5Hex("aoo3027s"). Unlike the ad-wall branch, this hash is not lowercased.
        val key= "${xianWanAppId}${deviceIds}${ids}${phoneSysSdkInt}2${userId}${xiangWanKey}"
        val keyCode = CryptoUtils.md5Hex(key)
        sb.append("keycode=$keyCode")


        webView?.addJavascriptInterface(AppLaunchBridge(this@WebActivity,webView!!), "android")
        webView?.loadUrl(sb.toString())
    }

    /**
     * LOAD_NO_CACHE sends every load to the network. Compatibility mixed-content mode lets an
     * https page load some http sub-resources.
     */
    private fun configureSettings(s:WebSettings){
        s.javaScriptEnabled=true

        s.builtInZoomControls = false
        s.setSupportZoom(true) //支持缩放
        s.domStorageEnabled=true;//开启DOMstorage API功能

        s.useWideViewPort = true // 当加载的页面的某个特定的值已经超过了WebView显示的范围，但是又想让它全部显示的话，就需要将它设置成true
        s.setLoadWithOverviewMode(true)
        s.setLoadsImagesAutomatically(true)
        s.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        s.setTextZoom(100)
        s.setDomStorageEnabled(true)
        s.blockNetworkImage = false

        s.allowFileAccess = true //设置可以访问文件
        s.defaultZoom = WebSettings.ZoomDensity.FAR
        s.setAppCacheEnabled(false);
        s.javaScriptCanOpenWindowsAutomatically = true
        s.cacheMode = WebSettings.LOAD_NO_CACHE
        //混合内容采用兼容模式加载
        s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Types 2, 5 and 6 only start SDK initialisation here. The page load itself happens later in
     * idsCallback.
     */
    private fun loadByType(){
        if (TextUtils.isEmpty(type)){
            loadUrlWithParams(baseUrl)
        }else{
            when(type){
                "0" ->{
                    webView?.loadUrl(baseUrl)
                }
                "2" ->{
                    // In both onGranted and onDenied, the permission is checked again. So the SDK
                    // starts only when READ_PHONE_STATE is really held, whatever the callback
                    // says. The rationale step simply continues the request.
                    AndPermission.with(this@WebActivity).runtime()
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .onGranted {
                            if (AppEnvironment.hasPhoneStatePermission(this@WebActivity)){
                                SampleApplicationLike.initMinSdk(this@WebActivity, idsCallback)
                            }
                        }
                        .onDenied {
                            if (AppEnvironment.hasPhoneStatePermission(this@WebActivity)){
                                SampleApplicationLike.initMinSdk(this@WebActivity, idsCallback)
                            }else{
                                showToast3("权限不足，前往设置打开权限")
                            }
                        }
                        .rationale { _: Context?, permissions: List<String?>?, executor: RequestExecutor ->
                            executor.execute()
                        }
                        .start()
                }
                "3" ->{
                    loadWjsUrl()
                }
                "5" ->{
                    //dysdk
                    SampleApplicationLike.initMinSdk(this@WebActivity, idsCallback)
                }
                "6" ->{
                    //闲玩
                    SampleApplicationLike.initMinSdk(this@WebActivity, idsCallback)
                }

                else -> {
                    loadUrlWithParams(baseUrl)
                }
            }
        }
    }

    /**
     * This can be called off the main thread, so the WebView work is posted through runOnUiThread.
     * Type "6" goes to loadXianwanUrl, "5" to loadDySdkUrl, and any other type (only "2" reaches
     * here) to loadAdWallUrl.
     */
    private val idsCallback =SdkInit.Listener { ids ->
        Logger.log("web aid  $ ids=$ids")
        val deviceIds  = DeviceUtils.getDeviceIdOr(mContext, ids)
        runOnUiThread {
            if (type =="6"){
                loadXianwanUrl(deviceIds)
            }else if (type =="5"){
                loadDySdkUrl(deviceIds)
            }else{
                loadAdWallUrl(deviceIds)
            }
        }
    }
    /**
     * Returns true on both paths, so the WebView never handles a navigation on its own.
     */
    private class UrlOverrideClient : WebViewClient(){

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Compares only the hosts. A link from a.com to b.com opens externally, while a.com/x
            // stays in this view. If the view has no URL yet, its host is null, so any link with a
            // host is sent outside. The url!! throws on a null url.
            if (Uri.parse(url!!).host != Uri.parse(view?.url ?: "").host) {
                // 其他网站的链接交给外部应用打开，不在带有 JS 接口的本页里加载
                try {
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // 没有能打开此链接的应用
                }
                return true
            }
            view?.loadUrl(url)
            return true
        }
    }

     /**
     *  根据Key对参数签名
     *
     * @param data 参数
     * @param key    秘钥
     * @return 返回签名
     * 1、参数名按照ASCII码表升序排列，跳过 sign；
     * 2、把用 & 键值对连接的字符串，KEY 拼接在最后作为 key。
     * 3、md5 加密后将所得字符串中任何字母改为小写。
     */
    @Throws(Exception::class)
    fun buildSign(
        data: Map<String, String>,
        key: String
    ): String {
        // Keys are sorted in natural String order and values are URL-encoded as UTF-8 before
        // joining. For example, {media_id=m, device_type=2} with key K hashes
        // "device_type=2&media_id=m&key=K".
        val keysArray = data.keys.toTypedArray()
        Arrays.sort(keysArray)
        val stringBuilder = StringBuilder()
        for (k in keysArray) {
            if (k == "sign") {
                continue
            }
            val value = URLEncoder.encode(data[k], "utf-8")
            stringBuilder.append(k).append("=").append(value).append("&")
        }
        stringBuilder.append("key=").append(key)
        return CryptoUtils.md5Lower(stringBuilder.toString()).lowercase( Locale.getDefault() )
    }

    /**
     * Looks up webView here, which initView relies on.
     */
    override fun initToolbar() {
        super.initToolbar()
        webView=findViewById(R.id.webUrl)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key uses the same history-first rule as the toolbar button.
        if (keyCode == KeyEvent.KEYCODE_BACK && null!=webView&& webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
