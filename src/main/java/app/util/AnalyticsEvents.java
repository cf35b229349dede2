/*
 * Sends Google Analytics hits for user actions. Each public method maps one action to fixed
 * category and action strings and goes through sendEvent, which logs the values and sends an event
 * hit through the application's global tracker. Share methods pass their target through
 * shareEvent, so the network name becomes the action under one share category. Methods labelled by
 * a subcategory name or item title send nothing when that text is empty and log the object
 * instead. trackScreen works differently: it sets the screen name on the shared tracker and then
 * sends a screen view hit.
 */
package app.util;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;

import it.allerio.android.LaCApplication;

import app.logging.Logger;
import app.model.Article;
import app.model.ChecklistResponse;
import app.model.LinkItem;
import app.model.MenuResponse;

/**
 * Class used to send analytics events tracking views or events
 */
public class AnalyticsEvents {

    /**
     * Category and action are always set, while the label is optional.
     */
    private static void sendEvent(String category, String action, String label, LaCApplication context) {
        Logger.log("Sending event with category '%1$s', action '%2$s' and label '%3$s'", category, action, label);
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action);

        // A null or empty label, as passed by the live stream, share and other unlabelled events,
        // leaves the hit without a label rather than with an empty one.
        if (!TextUtils.isEmpty(label)) {
            builder.setLabel(label);
        }

        context.getGlobalTracker().send(builder.build());
    }

    public static void trackBlogArticleOpened(Article article, LaCApplication context) {
        // The subcategory name is the label; without it the event is dropped rather than sent
        // unlabelled, and the article is logged for diagnosis.
        if (!TextUtils.isEmpty(article.getSubCategoryName())) {
            sendEvent("Blog", "Articolo blog aperto", article.getSubCategoryName(), context);
        } else {
            Logger.log("Nome sottocategoria non valido nell'articolo: %1$s", article.toString());
        }
    }

    public static void trackBloggerDetailOpened(MenuResponse.Subcategory subcategory, LaCApplication context) {
        if (!TextUtils.isEmpty(subcategory.getName())) {
            sendEvent("Blog", "Dettaglio blogger aperto", subcategory.getName(), context);
        } else {
            Logger.log("Sottocategoria non valida %1$s", subcategory.toString());
        }
    }

    public static void trackEmailShare(LaCApplication context) {
        shareEvent("Email", context);
    }

    public static void trackFacebookShare(LaCApplication context) {
        shareEvent("Facebook", context);
    }

    public static void trackGooglePlusShare(LaCApplication context) {
        shareEvent("Google Plus", context);
    }

    public static void trackLinkedInShare(LaCApplication context) {
        shareEvent("LinkedIn", context);
    }

    /**
     * Live stream events carry no label; the action string alone names the channel.
     */
    public static void trackLiveStreamChannel19(LaCApplication context) {
        sendEvent("Live stream", "Streaming LaC Canale 19", null, context);
    }

    public static void trackLiveStreamNews24(LaCApplication context) {
        sendEvent("Live stream", "Streaming LaC News24", null, context);
    }

    public static void trackLiveStreamRadio(LaCApplication context) {
        sendEvent("Live stream", "Streaming LaC Radio", null, context);
    }

    public static void trackNewsArticleOpened(Article article, LaCApplication context) {
        if (!TextUtils.isEmpty(article.getSubCategoryName())) {
            sendEvent("News", "News aperta", article.getSubCategoryName(), context);
        } else {
            Logger.log("Nome sottocategoria non valido nell'articolo: %1$s", article.toString());
        }
    }

    public static void trackNewsCategoryOpened(MenuResponse.Subcategory subcategory, LaCApplication context) {
        if (!TextUtils.isEmpty(subcategory.getName())) {
            sendEvent("News", "Categoria news aperta", subcategory.getName(), context);
        } else {
            Logger.log("Sottocategoria non valida %1$s", subcategory.toString());
        }
    }

    /**
     * Uses the same category and action as trackNewsArticleOpened and is told apart only by this
     * fixed label.
     */
    public static void trackNewsHeadlineOpened(LaCApplication context) {
        sendEvent("News", "News aperta", "Ultim'ora", context);
    }

    /**
     * There is no emptiness check here, so an empty title is sent as an event without a label
     * instead of being skipped.
     */
    public static void trackPollOpened(LinkItem item, LaCApplication context) {
        sendEvent("Sondaggio", "Sondaggio aperto", item.getTitle(), context);
    }


    public static void trackScreen(String screenName, LaCApplication context) {
        Logger.log("Sending screen showed event with name '%1$s'", screenName);
        // The screen name is set on the tracker itself, so it stays in place for later hits on
        // that tracker until it is changed.
        context.getGlobalTracker().setScreenName(screenName);
        context.getGlobalTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackSearch(LaCApplication context) {
        sendEvent("Ricerca", "Ricerca news effettuata", null, context);
    }

    public static void trackSettingsChanged(LaCApplication context) {
        sendEvent("Migliora lettura", "Impostazioni cambiate", null, context);
    }

    /**
     * All share events use one category with the target as the action; for example,
     * trackTwitterShare sends category Condivisione, action Twitter and no label.
     */
    private static void shareEvent(String target, LaCApplication context) {
        sendEvent("Condivisione", target, null, context);
    }

    public static void trackTwitterShare(LaCApplication context) {
        shareEvent("Twitter", context);
    }

    public static void trackVideoTgCategoryOpened(MenuResponse.Subcategory subcategory, LaCApplication context) {
        if (!TextUtils.isEmpty(subcategory.getName())) {
            sendEvent("VideoTg", "Categoria videoTg aperta", subcategory.getName(), context);
        } else {
            Logger.log("Sottocategoria non valida %1$s", subcategory.toString());
        }
    }

    /**
     * Labelled by the item title, under the same action as trackVideoTgCategoryOpened.
     */
    public static void trackVideoTgItemOpened(ChecklistResponse.ChecklistItem subcategory, LaCApplication context) {
        if (!TextUtils.isEmpty(subcategory.getTitle())) {
            sendEvent("VideoTg", "Categoria videoTg aperta", subcategory.getTitle(), context);
        } else {
            Logger.log("Sottocategoria non valida %1$s", subcategory.toString());
        }
    }

    public static void trackVideoTgOpened(Article article, LaCApplication context) {
        if (!TextUtils.isEmpty(article.getSubCategoryName())) {
            sendEvent("VideoTg", "VideoTg aperto", article.getSubCategoryName(), context);
        } else {
            Logger.log("Nome sottocategoria non valido nell'articolo: %1$s", article.toString());
        }
    }

    public static void trackWhatsappShare(LaCApplication context) {
        shareEvent("Whatsapp", context);
    }

    public static void trackBookmarkAdded(LaCApplication context) {
        sendEvent("Segnalibri", "Articolo aggiunto ai segnalibri", null, context);
    }

    public static void trackPollsViewed(LaCApplication context) {
        sendEvent("Sondaggi", "Tutti i sondaggi", null, context);
    }

    public static void trackAppOpened(LaCApplication context) {
        sendEvent("Uso app", "Avvio app", null, context);
    }
}
