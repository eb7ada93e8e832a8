// Stands in for the app's HTTP server: the user's profile, follows, blacklist, credit, violations and feedback.
package appserver;

class Profile {
    static void register(AppServer s) {
    }
}
