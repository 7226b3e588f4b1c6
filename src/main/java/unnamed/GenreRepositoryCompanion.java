package unnamed;

import android.content.Context;

/** GenreRepository's static side: the one repository of the process, made on first use. */
public final class GenreRepositoryCompanion {
    public final GenreRepository getInstance(Context context) {
        GenreRepository repository = GenreRepository.instance;
        if (repository == null) {
            synchronized (this) {
                repository = GenreRepository.instance;
                if (repository == null) {
                    repository = new GenreRepository();
                    GenreRepository.instance = repository;
                }
            }
        }
        return repository;
    }
}
