/*
 * Builds one of several unrelated values on each call to invoke, chosen by classId. The values
 * include date and offset formatters, a disk cache sized from its volume, an HTTP client, a window
 * layout backend, a serializer and other factories. Case 4 returns Unit, case 11 always throws,
 * and case 9 may return null; each other case constructs a new object. Any classId outside 0 to 12
 * falls to the default year-month formatter.
 */
package unnamed;

import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
   // Selects which value invoke() creates.
   public final byte classId;

   public ObjectFactory(byte classId) {
      this.classId = classId;
   }

   /**
    * The owner argument is ignored; only classId is kept.
    */
   public ObjectFactory(Object owner, byte classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            // Parses offsets in ISO form with colons, for example +01:00; case-insensitive parsing
            // also accepts a lowercase z as the zero offset.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
         case 1:
            // Offset without separators, with hours required and minutes and seconds optional, for
            // example +0130; a zero offset is written as Z.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
         case 2:
            // Hours and minutes with no separator, for example +0130; a zero offset prints as
            // +0000 instead of Z.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
         case 3: {
            FileSystem fileSystem = FileSystems.SYSTEM;
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            // The cache lives in a fixed subdirectory of the system temporary directory, and mkdir
            // creates it if absent so StatFs can measure the volume that holds it.
            Path directory = FileSystems.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            // 10 MiB fallback, kept when the directory cannot be created or measured because any
            // exception skips the calculation.
            long maxSize = 10485760L;
            try {
               File file = directory.toFile();
               file.mkdir();
               String absolutePath = file.getAbsolutePath();
               StatFs stats = new StatFs(absolutePath);
               // For a 64 GiB volume, 2% is about 1.37 GB, clamped down to 262144000. For a 100 MB
               // volume, 2% is 2 MB, raised to 10485760.
               long blockCount = stats.getBlockCountLong();
               // 2% of the volume size, kept between 10 MB and 250 MB.
               maxSize = RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
            }

            return new DiskCache(maxSize, directory, fileSystem, context);
         }
         case 4:
            return Unit.INSTANCE;
         case 5:
            return new FetcherFactory();
         case 6:
            return new TrimmedPathPainter();
         case 7:
            return new ObjectSerializer("de.dradefen.audiothek.myard.watchlist.WatchlistRoute", WatchlistObject.INSTANCE, new Annotation[0]);
         case 8: {
            // Reads the builder from HttpClientHolder's lazy value, which creates it on first
            // access.
            OkHttpClient.Builder builder = (OkHttpClient.Builder) HttpClientHolder.clientBuilder.getValue();
            return new OkHttpClient(builder);
         }
         case 9: {
            // Stays null when the class loader is missing, when no WindowLayoutComponent is
            // available, or when anything is thrown while probing.
            WindowBackend backend = null;

            try {
               ClassLoader classLoader = Defaults5.class.getClassLoader();
               ExtensionsLoader loader;
               if (classLoader != null) {
                  loader = new ExtensionsLoader(classLoader, new ConsumerAdapter(classLoader, (byte) 0));
               } else {
                  loader = null;
               }

               if (loader != null) {
                  WindowLayoutComponent component = loader.getWindowLayoutComponent();
                  if (component != null) {
                     ConsumerAdapter adapter = new ConsumerAdapter(classLoader, (byte) 0);
                     // Picks a backend by the reported version: 9 or more, 6 to 8, 2 to 5, exactly
                     // 1, and otherwise a plain WindowBackend for 0 or negative values.
                     int version = VersionUtil.getVersion();
                     if (version >= 9) {
                        backend = new WindowBackendV9(component, adapter);
                     } else if (version >= 6) {
                        backend = new WindowBackendV6(component, adapter);
                     } else if (version >= 2) {
                        backend = new WindowBackendV2(component, adapter);
                     } else if (version == 1) {
                        backend = new androidx.window.layout.adapter.extensions.a(component, adapter);
                     } else {
                        backend = new WindowBackend();
                     }
                  }
               }
            } catch (Throwable e) {
            }

            return backend;
         }
         case 10:
            return new Codec((byte) 0);
         case 11:
            // Case 11 never returns a value; every invoke with this classId throws
            // IllegalStateException.
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
         case 12: {
            // Year, hyphen and month number, built through DateFormatBuilders rather than
            // java.time.
            DateFormatBuilder builder = new DateFormatBuilder(new FormatFieldContainer((byte) 1));
            DateFormatBuilders.appendYear(builder);
            FormatBuilders.appendChar(builder, '-');
            DateFormatBuilders.appendMonthNumber(builder);
            return new DateFormat(builder.build(), (byte) 1);
         }
         default:
            // Year of 4 to 10 digits, signed only beyond the 4-digit width, then a hyphen and a
            // two-digit month.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
      }
   }
}
