package unnamed;

import android.content.Context;

/** ArtistRepository's static side: the one repository of the process, made on first use. */
public final class ArtistRepositoryCompanion {
    public final ArtistRepository getInstance(Context context) {
        ArtistRepository repository = ArtistRepository.instance;
        if (repository == null) {
            synchronized (this) {
                repository = ArtistRepository.instance;
                if (repository == null) {
                    repository = new ArtistRepository(context.getApplicationContext());
                    ArtistRepository.instance = repository;
                }
            }
        }
        return repository;
    }
}
