// Stands in for the app's HTTP server: invitations, invitees, promotion data, promotion talent and the league back-office.
package appserver;

class Invites {
    static void register(AppServer s) {
    }
}
