package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Finds the JSON adapter for a type, such as the changelog's List of ChangelogEntry. The adapter
 * factories collected in the selector come first, then Moshi's built-in ones; Moshi does the work.
 */
public final class CategoryResolver {
    public final Moshi moshi;

    public CategoryResolver(CategorySelector selector) {
        Moshi.Builder builder = new Moshi.Builder();
        for (Object factory : selector.categories) {
            builder.add((JsonAdapter.Factory) factory);
        }
        this.moshi = builder.build();
    }

    public JsonAdapter resolve(Type type, Set annotations, String fieldName) {
        return this.moshi.adapter(type, annotations, fieldName);
    }
}
