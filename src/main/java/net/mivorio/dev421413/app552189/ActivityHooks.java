/*
 * Forwards Activity create, start and stop events to a set of static handlers, and serves as the
 * FallbackCallback that picks another network for an ad view. Each dispatcher calls every non-null
 * handler in one fixed order with the same Activity, so a handler left null is skipped. All
 * handlers and the fallback counter are static, so every instance shares them.
 * getNextFallbackNetwork moves fallbackIndex forward on each call, and resetFallbackIndex sets it
 * back to zero.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.view.View;

public final class ActivityHooks implements FallbackCallback {

    /**
     * Each handler stays null until assigned. Every dispatcher tests for null before calling it,
     * so an unset handler is skipped without error.
     */
    private static AudioHandler audioHandler;
    private static VideoHandler videoHandler;
    private static BannerHandler bannerHandler;
    private static InterstitialHandler interstitialHandler;
    private static OfferwallHandler offerwallHandler;
    private static PopupHandler popupHandler;
    private static LeadBoltHandler leadBoltHandler;
    private static NoOpSwipeBehavior nativeHandler;
    private static AppWallHandler appWallHandler;
    private static RewardHandler rewardHandler;
    /**
     * Its own overrides refuse every swipe and report swipe mode 0. Its lifecycle methods come
     * from SwipeBehavior.
     */
    private static NullAdNetwork nullAdNetwork;
    private static SplashHandler splashHandler;
    private static FallbackHandler fallbackHandler;
    private static ExitHandler exitHandler;

    /**
     * Kept apart from the other handlers but dispatched like them, always last.
     */
    private static PushHandler pushHandler;
    /**
     * Compile-time constant that sets the lower bound in maxFallbackIndex and guards the candidate
     * test in getNextFallbackNetwork.
     */
    private static final boolean debugEnabled = false;
    private static final boolean verboseLogging = false;
    private static int networkSlot1 = -1;
    private static int networkSlot2 = -1;
    private static int networkSlot3 = -1;
    private static int networkSlot4 = -1;
    private static int networkSlot5 = -1;
    private static int networkSlot6 = -1;
    private static int networkSlot7 = 0;
    private static int networkSlot8 = -1;
    private static int networkSlot9 = -1;
    private static int networkSlot10 = -1;
    private static int networkSlot11 = -1;
    private static int networkSlot12 = -1;
    private static int networkSlot13 = -1;
    private static int networkSlot14 = -1;
    private static int networkSlot15 = -1;
    private static int networkSlot16 = -1;
    private static int networkSlot17 = -1;
    private static int networkSlot18 = -1;
    private static int networkSlot19 = -1;
    private static int networkSlot20 = -1;
    private static int networkSlot21 = -1;
    private static int networkSlot22 = -1;
    private static int networkSlot23 = -1;
    private static int networkSlot24 = -1;
    private static int networkSlot25 = -1;
    private static int networkSlot26 = -1;
    private static int networkSlot27 = -1;
    private static int networkSlot28 = -1;
    private static int networkSlot29 = -1;
    private static int networkSlot30 = -1;
    private static boolean fallbackActive = false;
    /**
     * Shared step counter, raised before each fallback search and zeroed by resetFallbackIndex.
     */
    private static int fallbackIndex = 0;
    /**
     * Upper bound of the fallback search. With debugEnabled false this is Math.max(0, 9), which is
     * 9, and Math.max(1, 9) would also be 9.
     */
    private static final int maxFallbackIndex = Math.max(debugEnabled ? 1 : 0, 9);

    /**
     * Calls onActivityCreate on each non-null handler, from audioHandler through exitHandler and
     * then pushHandler. The start and stop dispatchers use the same order.
     */
    static void dispatchActivityCreate(Activity activity) {
        if (audioHandler != null) audioHandler.onActivityCreate(activity);
        if (videoHandler != null) videoHandler.onActivityCreate(activity);
        if (bannerHandler != null) bannerHandler.onActivityCreate(activity);
        if (interstitialHandler != null) interstitialHandler.onActivityCreate(activity);
        if (offerwallHandler != null) offerwallHandler.onActivityCreate(activity);
        if (popupHandler != null) popupHandler.onActivityCreate(activity);
        if (leadBoltHandler != null) leadBoltHandler.onActivityCreate(activity);
        if (nativeHandler != null) nativeHandler.onActivityCreate(activity);
        if (appWallHandler != null) appWallHandler.onActivityCreate(activity);
        if (rewardHandler != null) rewardHandler.onActivityCreate(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityCreate(activity);
        if (splashHandler != null) splashHandler.onActivityCreate(activity);
        if (fallbackHandler != null) fallbackHandler.onActivityCreate(activity);
        if (exitHandler != null) exitHandler.onActivityCreate(activity);
        if (pushHandler != null) pushHandler.onActivityCreate(activity);
    }

    static void checkHandlers() {
        if (audioHandler != null) {}
        if (videoHandler != null) {}
        if (bannerHandler != null) {}
        if (interstitialHandler != null) {}
        if (offerwallHandler != null) {}
        if (popupHandler != null) {}
        if (leadBoltHandler != null) {}
        if (nativeHandler != null) {}
        if (appWallHandler != null) {}
        if (rewardHandler != null) {}
        if (nullAdNetwork != null) {}
        if (splashHandler != null) {}
        if (fallbackHandler != null) {}
        if (exitHandler != null) {}
        if (pushHandler != null) {}
    }

    /**
     * The same null-checked fan-out and order as dispatchActivityCreate, for onActivityStart.
     */
    static void dispatchActivityStart(Activity activity) {
        if (audioHandler != null) audioHandler.onActivityStart(activity);
        if (videoHandler != null) videoHandler.onActivityStart(activity);
        if (bannerHandler != null) bannerHandler.onActivityStart(activity);
        if (interstitialHandler != null) interstitialHandler.onActivityStart(activity);
        if (offerwallHandler != null) offerwallHandler.onActivityStart(activity);
        if (popupHandler != null) popupHandler.onActivityStart(activity);
        if (leadBoltHandler != null) leadBoltHandler.onActivityStart(activity);
        if (nativeHandler != null) nativeHandler.onActivityStart(activity);
        if (appWallHandler != null) appWallHandler.onActivityStart(activity);
        if (rewardHandler != null) rewardHandler.onActivityStart(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityStart(activity);
        if (splashHandler != null) splashHandler.onActivityStart(activity);
        if (fallbackHandler != null) fallbackHandler.onActivityStart(activity);
        if (exitHandler != null) exitHandler.onActivityStart(activity);
        if (pushHandler != null) pushHandler.onActivityStart(activity);
    }

    static void checkHandlersAgain() {
        if (audioHandler != null) {}
        if (videoHandler != null) {}
        if (bannerHandler != null) {}
        if (interstitialHandler != null) {}
        if (offerwallHandler != null) {}
        if (popupHandler != null) {}
        if (leadBoltHandler != null) {}
        if (nativeHandler != null) {}
        if (appWallHandler != null) {}
        if (rewardHandler != null) {}
        if (nullAdNetwork != null) {}
        if (splashHandler != null) {}
        if (fallbackHandler != null) {}
        if (exitHandler != null) {}
        if (pushHandler != null) {}
    }

    /**
     * The same fan-out for onActivityStop. Handlers are stopped in the order they were created,
     * not in reverse.
     */
    static void dispatchActivityStop(Activity activity) {
        if (audioHandler != null) audioHandler.onActivityStop(activity);
        if (videoHandler != null) videoHandler.onActivityStop(activity);
        if (bannerHandler != null) bannerHandler.onActivityStop(activity);
        if (interstitialHandler != null) interstitialHandler.onActivityStop(activity);
        if (offerwallHandler != null) offerwallHandler.onActivityStop(activity);
        if (popupHandler != null) popupHandler.onActivityStop(activity);
        if (leadBoltHandler != null) leadBoltHandler.onActivityStop(activity);
        if (nativeHandler != null) nativeHandler.onActivityStop(activity);
        if (appWallHandler != null) appWallHandler.onActivityStop(activity);
        if (rewardHandler != null) rewardHandler.onActivityStop(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityStop(activity);
        if (splashHandler != null) splashHandler.onActivityStop(activity);
        if (fallbackHandler != null) fallbackHandler.onActivityStop(activity);
        if (exitHandler != null) exitHandler.onActivityStop(activity);
        if (pushHandler != null) pushHandler.onActivityStop(activity);
    }

    /**
     * After this, the next getNextFallbackNetwork call begins its search at index 1.
     */
    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    /**
     * Searches for a network after fallbackIndex and marks it as a fallback bound to this
     * callback. It then swaps adView for a view built for that network's swipe mode and hands that
     * view to the network. A null adView returns at once and leaves fallbackIndex unchanged.
     */
    @Override
    public final void getNextFallbackNetwork(Activity activity, View adView) {
        if (adView == null) {
            return;
        }
        // The counter advances before the search, so successive calls start further on. After a
        // reset the first call searches from 1 and the next from 2. Once fallbackIndex is 9, the
        // next i is 10, which exceeds maxFallbackIndex, so the loop body does not run.
        int i = fallbackIndex + 1;
        fallbackIndex = i;
        // Stays null unless a candidate is chosen. A null result skips both steps below and leaves
        // the ad view as it is.
        SwipeBehavior nextNetwork = null;
        // LeadBolt is the only fallback candidate
        for (; i <= maxFallbackIndex; i++) {
            if (debugEnabled && i == -1) {
                fallbackIndex = i;
                if (leadBoltHandler == null) {
                    // Created on first use and kept in the shared field, so the lifecycle
                    // dispatchers also reach it from then on.
                    leadBoltHandler = new LeadBoltHandler();
                }
                nextNetwork = leadBoltHandler;
                break;
            }
        }

        if (nextNetwork != null) {
            // Binds the chosen network back to this callback and flags it as a fallback before its
            // view is built.
            nextNetwork.fallbackCallback = this;
            nextNetwork.isFallback = true;
        }
        if (nextNetwork != null) {
            // The replacement view depends on the network's swipe mode. If ViewReplacer returns
            // null, nothing is handed to the network.
            View replacedView = ViewReplacer.replaceView(adView, nextNetwork.getSwipeMode());
            if (replacedView != null) {
                nextNetwork.canSwipeView(activity, replacedView);
            }
        }
    }

    /**
     * Has no body. Calling it loads the class and runs its static field initializers.
     */
    static void init() {
    }
}
