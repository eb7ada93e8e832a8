// Stands in for the app's HTTP server: publishing and managing tasks (/task/* of the publisher, /taskAutoRefresh/*, /taskAutoTop/*, bidding).
package appserver;

class Publish {
    static void register(AppServer s) {
    }
}
