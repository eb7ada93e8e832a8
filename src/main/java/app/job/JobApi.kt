/*
 * Declares Retrofit endpoints. Each method takes a header map built by the caller and, where it
 * has input, one string named param. On GET that string is sent as a query value and on POST as a
 * form field. Each returns the raw ResponseBody in an Observable, which is the type
 * BaseHttpObserver.onSuccess reads, and leaves decoding to the subscriber. Paths begin with a
 * slash, so Retrofit resolves them from the host root of the base URL.
 */
package app.job

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody
import io.reactivex.Observable

interface JobApi {
    /***
     * @desc 登录接口
     */
    @FormUrlEncoded
    @POST("/user/login")
    fun login(
        @Field("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * A null param is left out of the query string by Retrofit rather than sent as an empty value.
     */
    @GET("/user/getUserSingleAccountInfo")
    fun getUserSingleAccountInfo(
        @Query("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>


    /***
     * @desc 获取验证码接口
     */
    @GET("/user/getCode")
    fun getCode(@Query("param") param: String?, @HeaderMap headers: MutableMap<String, String>): Observable<ResponseBody>

    /**
     * GET with param in the query; like getCode and getUserSingleAccountInfo, it accepts a null
     * param.
     */
    @GET("/user/isBindPay")
    fun isBindPay(
        @Query("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /***
     * @desc 绑定手机号
     */
    @FormUrlEncoded
    @POST("/user/bindPhone")
    fun bindPhone(
        @Field("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * Takes headers only and sends no param, as do getBaseInfo, getBanner, getZiZhi, getVita and
     * logOffIndex.
     */
    @GET("/goodSelect/packetConfig")
    fun packetConfig(
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /***
     * @desc 保存用户基本信息
     */
    @FormUrlEncoded
    @POST("/goodSelect/saveUserBaseInfo")
    fun saveUserBaseInfo(
        @Field("param") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /***
     * @desc 获取基本个人信息
     */
    @GET("/goodSelect/getBaseInfo")
    fun getBaseInfo(@HeaderMap headers: MutableMap<String, String>): Observable<ResponseBody>

    /**
     * @desc 获取banner图接口
     */
    @GET("/goodSelect/getBanner")
    fun getBanner(
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 职位列表
     */
    @GET("/goodSelect/getJobs")
    fun getJobs(
        @Query("param") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 职位详情
     */
    @GET("/goodSelect/jobDetail")
    fun jobDetail(
        @Query("param") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 我的报名
     */
    @GET("/goodSelect/myApply")
    fun myApply(
        @Query("param") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 获取资质
     */
    @GET("/config/getZiZhi")
    fun getZiZhi(
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 获取简历
     */
    @GET("/goodSelect/getVita")
    fun getVita(@HeaderMap headers: MutableMap<String, String>): Observable<ResponseBody>

    /**
     * Unlike saveUserBaseInfo, param here is nullable, and Retrofit drops a null form field from
     * the body.
     */
    @FormUrlEncoded
    @POST("/goodSelect/saveVita")
    fun saveVita(
        @Field("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 职位申请
     */
    @FormUrlEncoded
    @POST("/goodSelect/applyJob")
    fun applyJob(
        @Field("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * @desc 撤销、撤回报名
     */
    @FormUrlEncoded
    @POST("/goodSelect/cancelApply")
    fun cancelApply(
        @Field("param") param: String?,
        @HeaderMap headers: MutableMap<String, String>
    ): Observable<ResponseBody>

    /**
     * Shares the /user prefix with login and getCode but sends only headers.
     */
    @GET("/user/logOffIndex")
    fun logOffIndex(@HeaderMap headers: MutableMap<String, String>): Observable<ResponseBody>
}
