/*
 * Exception whose default message says the request should use https.
 */
package app.http2

class HttpsSchemeException(msg: String = "Is Not http request,Should be https") :
    Exception(msg)
