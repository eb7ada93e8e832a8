/*
 * Exception whose default message says the request should use http.
 */
package app.http2

class HttpSchemeException(msg: String = "Is Not https request,Should be http") :
    Exception(msg)
