/*
 * Uploads local files to an OSS bucket using temporary credentials from the app's own API. init
 * builds the client with a credential provider that the SDK asks for tokens. put must run only
 * after init, because oss is lateinit and reading it earlier throws. Each upload goes under the
 * signed-in user's dir prefix. The callback gets either a URL built from the user's imgHost or an
 * error message.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import globals.AppGlobals
import api.Api
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object OssUtils {

    private lateinit var oss: OSS

    private var endpoint = "https://oss-cn-shanghai.aliyuncs.com"

    private var bucketName = "your-bucket-name"

    fun init(context: Context) {
        oss = OSSClient(context, endpoint, object : OSSFederationCredentialProvider(){
            override fun getFederationToken(): OSSFederationToken? {
                // Fetches base_url + v1/oss-token. The data field holds a JSON string, so it is
                // parsed a second time before the four credential fields are read. Any exception,
                // such as a network failure or a missing key, is printed, and the provider then
                // returns null.
                try {
                    val url = URL(Api().base_url + "v1/oss-token")
                    val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                    val jsonResult = IOUtils.readStreamAsString(connection.inputStream, "utf-8")
                    // 将JSON字符串转换为对象，并获取其中的数据
                    val obj = JSONObject(jsonResult)
                    val data = JSONObject(obj.getString("data"))
                    val accessKeyId = data.getString("accessKeyId")
                    val accessKeySecret = data.getString("accessKeySecret")
                    val securityToken = data.getString("securityToken")
                    val expiration = data.getString("expiration")
                    return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return null
            }
        })
    }

    fun put(objectKey: String, uploadFilePath: String, callback: (url: String?, error: String?) -> Unit) {
        val dir = AppGlobals.userLiveData.value?.data?.dir
        // The object key is the user's dir followed by objectKey. For example, dir a/ and
        // objectKey b.jpg give the key a/b.jpg and the callback URL imgHost/a/b.jpg.
        val put = PutObjectRequest(bucketName, dir + objectKey, uploadFilePath)
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                Log.d("PutObject", "UploadSuccess")
                Log.d("ETag", result.eTag)
                Log.d("RequestId", result.requestId)
                callback("${AppGlobals.userLiveData.value?.data?.imgHost}/$dir$objectKey",  null)
            }
            // printStackTrace returns Unit, which is non-null, so the apply block passes the
            // message on whenever clientExcepion is present. A service exception logs its error
            // code, request id, host id and raw message before its message is passed on.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // 请求异常。
                clientExcepion?.printStackTrace()?.apply {
                    callback(null, clientExcepion.message)
                }
                // 服务异常。
                if (serviceException == null) return
                Log.e("ErrorCode", serviceException.errorCode)
                Log.e("RequestId", serviceException.requestId)
                Log.e("HostId", serviceException.hostId)
                Log.e("RawMessage", serviceException.rawMessage)
                callback(null, serviceException.message)
            }
        })
    }
}
