/*
 * Serves a web-based player inside a WebView. shouldInterceptRequest tries each resource request
 * against these sources in turn, and the first to give a response wins: a block rule for
 * poster-frame images, bundled assets, a shared registry of path handlers, and finally OkHttp. It
 * returns null to let the WebView fetch the request itself. toWebResponse turns an OkHttp response
 * into a WebResourceResponse. shouldOverrideKeyEvent rewrites remote-control keys into keys the
 * page understands, keeping keyHeld between ENTER events, and navigations open through an external
 * VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ARDPlayerAssetLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ArdWebViewClient extends WebViewClient {
   public final AbstractArdPlayer player;
   public final WebViewAssetLoader pathMapper;
   /**
    * Matched against the URL path only; a hit gets an empty response, so the poster image is never
    * loaded.
    */
   public final Regex posterFrameRegex;
   public final Regex imageRegex;
   /**
    * Anchored at the end of the full URL, so a .ts URL followed by a query string does not match.
    */
   public final Regex tsRegex;
   /**
    * Set between replaying a released ENTER and the replayed release coming back through
    * shouldOverrideKeyEvent.
    */
   public boolean keyHeld;
   public final Map keyRemap;
   public final Map keyMetaRemap;

   public ArdWebViewClient(Context context, AbstractArdPlayer player) {
      super();
      this.player = player;
      // Handler order is lookup order in shouldInterceptRequest. The first handler that
      // returns a response wins.
      this.pathMapper = new WebViewAssetLoader.Builder()
              .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
              .addPathHandler("/resources/", new WebViewAssetLoader.ResourcesPathHandler(context))
              .build();
      this.posterFrameRegex = new Regex("base/img/posterframe-\\w+\\.jpg$");
      this.imageRegex = new Regex("http.+\\.(jpe?g|svg|webp|png|gif|bmp|heif)([?#].*)?");
      this.tsRegex = new Regex("\\.ts$");
      // key code received -> key code dispatched to the web view
      this.keyRemap = MapsKt.mapOf(new Pair[]{new Pair(23, 66), new Pair(19, 19), new Pair(21, 61), new Pair(20, 20), new Pair(22, 61), new Pair(82, 41)});
      // key code received -> meta state of the dispatched key event
      this.keyMetaRemap = MapsKt.mapOf(new Pair[]{new Pair(23, 0), new Pair(19, 4097), new Pair(21, 1), new Pair(20, 4097), new Pair(22, 0), new Pair(82, 4099)});
   }

   /**
    * Hands the body's stream to the WebView with the upstream status code and headers; returns
    * null when the body is missing or anything throws, so the WebView loads the URL itself.
    */
   public static WebResourceResponse toWebResponse(Response response) {
      try {
         ResponseBody body = response.body();
         Headers headers = response.headers();
         if (body == null) {
            return null;
         }

         String message = response.message();
         // WebResourceResponse rejects an empty reason phrase.
         String reasonPhrase = message.length() == 0 ? "unknown" : message;
         String contentType = response.header("Content-Type");
         String lowerContentType;
         if (contentType != null) {
            lowerContentType = contentType.toLowerCase(Locale.ROOT);
         } else {
            lowerContentType = null;
         }

         if (lowerContentType != null) {
            // Requires indexOf > 0, so a header starting with charset= skips the split and is
            // passed whole below. Example: text/html; charset=UTF-8 lowercases, splits on ; and
            // yields mime text/html and charset utf-8.
            if (lowerContentType.indexOf("charset=") > 0) {
               // split "type; charset=xyz" into the mime type and the charset
               Iterable parts = StringsKt.split(lowerContentType, new String[]{";"}, false, 0);
               ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
               for (String part : (Iterable<String>)parts) {
                  trimmedParts.add(StringsKt.trim((CharSequence)part).toString());
               }

               String mimeType = null;
               for (String part : trimmedParts) {
                  if (!StringsKt.startsWith(part, "charset=", false)) {
                     mimeType = part;
                     break;
                  }
               }

               String charsetPart = null;
               for (String part : trimmedParts) {
                  if (StringsKt.startsWith(part, "charset=", false)) {
                     charsetPart = part;
                     break;
                  }
               }

               String charset;
               if (charsetPart != null) {
                  charset = StringsKt.drop(charsetPart, 8);
               } else {
                  charset = null;
               }

               // If either part is missing or blank, the whole lowercased header becomes the mime
               // type below, with no encoding.
               if (mimeType != null && !StringsKt.isBlank(mimeType) && charset != null && !StringsKt.isBlank(charset)) {
                  // toMap gives one value per header name; for a repeated name the last pair wins.
                  return new WebResourceResponse(mimeType, charset, response.code(), reasonPhrase, MapsKt.toMap(headers), body.source().inputStream());
               }
            }

            return new WebResourceResponse(lowerContentType, null, response.code(), reasonPhrase, MapsKt.toMap(headers), body.source().inputStream());
         }

         return new WebResourceResponse("application/octet-stream", null, response.code(), reasonPhrase, MapsKt.toMap(headers), body.source().inputStream());
      } catch (Throwable e) {
         Log.e("[ARDP][APlayer]", "Failed to process response from " + response.request().url(), e);
         return null;
      }
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      WebResourceResponse response = null;
      if (request == null) {
         return null;
      }

      String path = request.getUrl().getPath();
      String pathOrEmpty = path == null ? "" : path;
      if (this.posterFrameRegex.containsMatchIn(pathOrEmpty)) {
         return new WebResourceResponse(null, null, null);
      }

      // only https://appassets.androidplatform.net/<prefix>... is served locally
      WebResourceResponse localResponse = this.pathMapper.shouldInterceptRequest(request.getUrl());
      if (localResponse != null) {
         return localResponse;
      }

      PlayerDefaults defaults = PlayerDefaults.INSTANCE;
      ARDPlayerAssetLoader registry = defaults.getAssetLoader();
      WebResourceResponse registryResponse = null;
      if (registry != null) {
         Uri registryUrl = request.getUrl();
         // Registry handlers are keyed by the first path segment in slashes and get the rest of
         // the path. Example: /fonts/a/b.ttf has segments [fonts, a, b.ttf], key /fonts/, handler
         // input a/b.ttf; a bare /fonts/ has one segment and is not looked up.
         if (Intrinsics.areEqual(registryUrl.getAuthority(), "appassets.androidplatform.net") && registryUrl.getPathSegments().size() > 1) {
            List<String> pathSegments = registryUrl.getPathSegments();
            String key = "/" + CollectionsKt.first(pathSegments) + "/";
            WebViewAssetLoader.PathHandler interceptor = (WebViewAssetLoader.PathHandler)registry.getAssets().get(key);
            if (interceptor != null) {
               String registryPath = registryUrl.getPath();
               registryResponse = interceptor.handle(registryPath != null ? registryPath.substring(key.length()) : "");
            }
         }
      }

      if (registryResponse != null) {
         return registryResponse;
      }

      String urlString = request.getUrl().toString();
      // Answered with an empty image/png response instead of a network fetch.
      if (StringsKt.endsWith(urlString, "/favicon.ico", false)) {
         return new WebResourceResponse("image/png", null, null);
      }

      OkHttpClient client;
      // Built once from NetworkConfig's client, or a default builder when that is null, then
      // cached in NetworkConfig.sharedClient for later image requests.
      if (this.imageRegex.matches(urlString)) {
         client = NetworkConfig.sharedClient;
         if (client == null) {
            OkHttpClient baseClient = NetworkConfig.INSTANCE.httpClient();
            OkHttpClient.Builder clientBuilder = baseClient != null ? baseClient.newBuilder() : new OkHttpClient.Builder();
            client = clientBuilder.build();
            NetworkConfig.sharedClient = client;
         }
      } else {
         NetworkConfig holder = NetworkConfig.INSTANCE;
         // Other requests use OkHttp only if a client is configured, the URL does not end in .ts
         // and no Range header is present (exact-case key); otherwise media segments and range
         // requests stay with the WebView.
         if (holder.httpClient() != null && !this.tsRegex.containsMatchIn(urlString) && !request.getRequestHeaders().keySet().contains("Range")) {
            client = holder.httpClient();
         } else {
            client = null;
         }
      }

      if (client != null) {
         Log.i("[ARDP][APlayer]", "Loading url: " + urlString);

         try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlString);
            for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
               requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }

            requestBuilder.addHeader("origin", "https://appassets.androidplatform.net");
            requestBuilder.addHeader("User-Agent", NetworkConfig.userAgent);
            response = toWebResponse(client.newCall(requestBuilder.build()).execute());
         } catch (Throwable e) {
            Log.e("[ARDP][APlayer]", "Failed to load request: " + urlString, e);
         }
      } else {
         Log.i("[ARDP][APlayer]", "Skipped okhttp for url: " + urlString);
      }

      return response;
   }

   @Override
   public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      if (event == null) {
         return false;
      } else {
         AbstractArdPlayer player = this.player;
         if (!player.getWebViewReady()) {
            return false;
         } else if (event.getKeyCode() == 66) {
            // a released ENTER is replayed as down and up; the replayed events then pass through
            if (!this.keyHeld) {
               // Action 1 is ACTION_UP. A first ENTER down is swallowed; on release a synthetic
               // down (action 0) and the original up are dispatched. With keyHeld set, those pass
               // through: the down returns false and the up clears keyHeld for the next press.
               if (event.getAction() == 1) {
                  this.keyHeld = true;
                  player.getWebView().dispatchKeyEvent(new KeyEvent(event.getDownTime(), event.getEventTime(), 0, event.getKeyCode(), event.getRepeatCount(), event.getMetaState(), event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource()));
                  player.getWebView().dispatchKeyEvent(event);
               }

               return true;
            } else {
               if (event.getAction() == 1) {
                  this.keyHeld = false;
                  return false;
               } else {
                  return false;
               }
            }
         } else {
            // Keys missing from keyRemap go to the WebView unchanged.
            Integer mapped = (Integer)this.keyRemap.get(event.getKeyCode());
            if (mapped == null) {
               StringBuilder message = new StringBuilder("not mapping ");
               message.append(KeyEvent.keyCodeToString(event.getKeyCode()));
               message.append("(");
               message.append(event.getKeyCode());
               message.append(")");
               Log.v("[ARDP][APlayer][KEYCODE]", message.toString());
               return false;
            } else {
               int targetKeyCode = mapped;
               String sourceName = KeyEvent.keyCodeToString(event.getKeyCode());
               int sourceKeyCode = event.getKeyCode();
               String targetName = KeyEvent.keyCodeToString(targetKeyCode);
               StringBuilder message = new StringBuilder("mapping ").append(sourceName).append("(").append(sourceKeyCode).append(") -> ");
               message.append(targetName);
               message.append("(");
               message.append(targetKeyCode);
               message.append(")");
               Log.v("[ARDP][APlayer][KEYCODE]", message.toString());
               // UP and DOWN map to themselves; if the event already has the target meta state it
               // passes through, so a re-dispatched event arriving here again is not remapped
               // twice.
               if (event.getKeyCode() == targetKeyCode) {
                  Integer identityMeta = (Integer)this.keyMetaRemap.get(event.getKeyCode());
                  int identityMetaState;
                  if (identityMeta != null) {
                     identityMetaState = identityMeta;
                  } else {
                     identityMetaState = event.getMetaState();
                  }

                  if (identityMetaState == event.getMetaState()) {
                     Log.v("[ARDP][APlayer][KEYCODE]", "identity mapping, skipping");
                     return false;
                  }
               }

               // Only the received event is re-sent, keeping its action, so each down and up
               // yields one remapped event. Example: DPAD_LEFT down goes out as TAB down with meta
               // 1.
               Integer meta = (Integer)this.keyMetaRemap.get(event.getKeyCode());
               int metaState;
               if (meta != null) {
                  metaState = meta;
               } else {
                  metaState = event.getMetaState();
               }

               KeyEvent remapped = new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(), targetKeyCode, event.getRepeatCount(), metaState, event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource());
               player.getWebView().dispatchKeyEvent(remapped);
               return true;
            }
         }
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      try {
         Context activityContext = this.player.getActivityContext();
         if (activityContext != null) {
            activityContext.startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
         }

         return true;
      } catch (Throwable e) {
         return false;
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      try {
         Context activityContext = this.player.getActivityContext();
         if (activityContext != null) {
            activityContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         }

         return true;
      } catch (Throwable e) {
         return false;
      }
   }
}
