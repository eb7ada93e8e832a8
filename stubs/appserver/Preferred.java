// Stands in for the app's HTTP server: the preferred-jobs mode (/goodSelect/*).
package appserver;

class Preferred {
    static void register(AppServer s) {
    }
}
