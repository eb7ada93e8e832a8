// Stands in for the app's HTTP server: daily tasks, the clock-in challenge, newbie tasks, points bonus and leaderboards.
package appserver;

class Rewards {
    static void register(AppServer s) {
    }
}
