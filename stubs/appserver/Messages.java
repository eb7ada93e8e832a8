// Stands in for the app's HTTP server: IM-side HTTP paths (/im/*), notices, help center and customer service.
package appserver;

class Messages {
    static void register(AppServer s) {
    }
}
