/*
 * Holds ML Kit model directory names, each formatted as com.google.mlkit.<kind>.models for
 * translate, custom and base. It also keeps the ConfigStore passed to the constructor and a tagged
 * logger.
 */
package modelfiles;

import androidx.annotation.RecentlyNonNull;

import app.parcel.TaggedLogger;

import config.ConfigStore;

public class ModelPaths {
    private static final TaggedLogger logger = new TaggedLogger("ModelFileHelper", "");
    @RecentlyNonNull
    public static final String TRANSLATE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "translate");
    @RecentlyNonNull
    public static final String CUSTOM_MODELS_DIR = String.format("com.google.mlkit.%s.models", "custom");
    static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "base");
    private final ConfigStore fileManager;

    public ModelPaths(@RecentlyNonNull ConfigStore configStore) {
        this.fileManager = configStore;
    }

}
