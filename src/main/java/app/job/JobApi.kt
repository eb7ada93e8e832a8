package app.job

import bl.c_2
import bl.e_2
import bl.f_2
import bl.j_2
import bl.o_2
import bl.t
import okhttp3.ResponseBody
import xh.i_2

/**
 * Every call returns the raw ResponseBody, so decoding is left to the caller. Headers are supplied
 * per request as a mutable map.
 */
interface JobApi {
    /***
     * @desc 登录接口
     */
    @e_2
    @o_2("/user/login")
    fun login(
        @c_2("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * Requests that send a param pass it as one string under the key "param". Here it may be null.
     */
    @f_2("/user/getUserSingleAccountInfo")
    fun getUserSingleAccountInfo(
        @t("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>


    /***
     * @desc 获取验证码接口
     */
    @f_2("/user/getCode")
    fun getCode(@t("param") param: String?, @j_2 headers: MutableMap<String, String>): i_2<ResponseBody>

    @f_2("/user/isBindPay")
    fun isBindPay(
        @t("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /***
     * @desc 绑定手机号
     */
    @e_2
    @o_2("/user/bindPhone")
    fun bindPhone(
        @c_2("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * Takes no param; the request carries only the headers. The same holds for getBaseInfo,
     * getBanner, getZiZhi, getVita and logOffIndex.
     */
    @f_2("/goodSelect/packetConfig")
    fun packetConfig(
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /***
     * @desc 保存用户基本信息
     */
    @e_2
    @o_2("/goodSelect/saveUserBaseInfo")
    fun saveUserBaseInfo(
        @c_2("param") param: String,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /***
     * @desc 获取基本个人信息
     */
    @f_2("/goodSelect/getBaseInfo")
    fun getBaseInfo(@j_2 headers: MutableMap<String, String>): i_2<ResponseBody>

    /**
     * @desc 获取banner图接口
     */
    @f_2("/goodSelect/getBanner")
    fun getBanner(
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 职位列表
     */
    @f_2("/goodSelect/getJobs")
    fun getJobs(
        @t("param") param: String,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 职位详情
     */
    @f_2("/goodSelect/jobDetail")
    fun jobDetail(
        @t("param") param: String,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 我的报名
     */
    @f_2("/goodSelect/myApply")
    fun myApply(
        @t("param") param: String,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 获取资质
     */
    @f_2("/config/getZiZhi")
    fun getZiZhi(
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 获取简历
     */
    @f_2("/goodSelect/getVita")
    fun getVita(@j_2 headers: MutableMap<String, String>): i_2<ResponseBody>

    /**
     * Unlike saveUserBaseInfo, whose param is non-null, this param may be null.
     */
    @e_2
    @o_2("/goodSelect/saveVita")
    fun saveVita(
        @c_2("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 职位申请
     */
    @e_2
    @o_2("/goodSelect/applyJob")
    fun applyJob(
        @c_2("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * @desc 撤销、撤回报名
     */
    @e_2
    @o_2("/goodSelect/cancelApply")
    fun cancelApply(
        @c_2("param") param: String?,
        @j_2 headers: MutableMap<String, String>
    ): i_2<ResponseBody>

    /**
     * Takes no param, like packetConfig; only the headers are sent.
     */
    @f_2("/user/logOffIndex")
    fun logOffIndex(@j_2 headers: MutableMap<String, String>): i_2<ResponseBody>
}
