/*
 * Builds a Jetifier processor from the default mapping configuration, then rewrites the single
 * archive named by args[0] into the path args[1]; with fewer than two arguments main throws
 * ArrayIndexOutOfBoundsException after building the processor but before anything is written.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Runs Jetifier (as the Android Gradle plugin does with android.enableJetifier) on a library built
 * against the old support library: java -cp JETIFIER_CLASSPATH tools/Jetify.java IN OUT.
 * ARouter 1.5.2 (api and compiler) names android.support.v4 classes; this app uses AndroidX.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
