/*
 * Nullable link, title and summary that the share helpers send.
 */
package app.share

interface ShareInfo {
    val targetUrl: String?

    val title: String?

    val summary: String?
}
