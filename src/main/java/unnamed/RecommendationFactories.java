/*
 * Builds the recommendation dependencies. The constructor creates twenty-two ModelProvider objects
 * with ids 0 to 21, and each one receives this instance and the application component. The create
 * methods build new scorers and generators on each call from the component's providers. The
 * SavedStateHandle given at construction is kept in factoryModule.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings("unchecked")
public final class RecommendationFactories
        implements EmptyMarker2, BindingMarker {
    public RecommendationFactories(
            final AppComponent appComponent,
            final ScopedComponent holder,
            final SavedStateHandle factoryModule) {
        this.appComponent = appComponent;
        this.factoryModule = factoryModule;
        // Only the id, 0 to 21, differs between these; each also receives this object and the
        // component, and the last argument is 1 in every one.
        this.model0 = new ModelProvider(this.appComponent, this, 0, 1);
        this.model1 = new ModelProvider(this.appComponent, this, 1, 1);
        this.model2 = new ModelProvider(this.appComponent, this, 2, 1);
        this.model3 = new ModelProvider(this.appComponent, this, 3, 1);
        this.model4 = new ModelProvider(this.appComponent, this, 4, 1);
        this.model5 = new ModelProvider(this.appComponent, this, 5, 1);
        this.model6 = new ModelProvider(this.appComponent, this, 6, 1);
        this.model7 = new ModelProvider(this.appComponent, this, 7, 1);
        this.model8 = new ModelProvider(this.appComponent, this, 8, 1);
        this.model9 = new ModelProvider(this.appComponent, this, 9, 1);
        this.model10 = new ModelProvider(this.appComponent, this, 10, 1);
        this.model11 = new ModelProvider(this.appComponent, this, 11, 1);
        this.model12 = new ModelProvider(this.appComponent, this, 12, 1);
        this.model13 = new ModelProvider(this.appComponent, this, 13, 1);
        this.model14 = new ModelProvider(this.appComponent, this, 14, 1);
        this.model15 = new ModelProvider(this.appComponent, this, 15, 1);
        this.model16 = new ModelProvider(this.appComponent, this, 16, 1);
        this.model17 = new ModelProvider(this.appComponent, this, 17, 1);
        this.model18 = new ModelProvider(this.appComponent, this, 18, 1);
        this.model19 = new ModelProvider(this.appComponent, this, 19, 1);
        this.model20 = new ModelProvider(this.appComponent, this, 20, 1);
        this.model21 = new ModelProvider(this.appComponent, this, 21, 1);
    }

    /**
     * Assembles a new CutOffSongFilter on each call from three parts: an ElapsedSinceCutOff built
     * with variant 0 from AppSettings and the time source, the songs sort preference (case 36) and
     * the song repository.
     */
    public final CutOffSongFilter createSongScorer() {
        return new CutOffSongFilter(
                new ElapsedSinceCutOff(
                        (AppSettings) this.appComponent.context.get(),
                        (TimeSource) this.appComponent.timeSource.get(), 0),
                (ListSorter) this.appComponent.songsSortPreference.get(),
                (SongRepository) this.appComponent.songRepository.get());
    }

    /**
     * Builds a new MixGenerator over the co-occurrence, affinity, play-event and mode stores, all
     * read off the one Database binding; the final argument is the constant 10.
     */
    public final MixGenerator createModeSelector() {
        return new MixGenerator(
                (CoOccurrenceRecorder) this.appComponent.coOccurrenceRecorder.get(),
                (AffinityDaoBase) this.appComponent.affinityDao.get(),
                (PlayEventDao) this.appComponent.playEventDao.get(),
                (ModeDao) this.appComponent.modeDao.get(), 10);
    }

    /**
     * Same inputs as the ElapsedSinceCutOff inside createSongScorer, but with variant 1 instead of
     * 0, and returned on its own rather than wrapped in a CutOffSongFilter.
     */
    public final ElapsedSinceCutOff createSimilarityScorer() {
        return new ElapsedSinceCutOff(
                (AppSettings) this.appComponent.context.get(),
                (TimeSource) this.appComponent.timeSource.get(), 1);
    }

    public final AppComponent appComponent;

    public final SavedStateHandle factoryModule;

    public final ModelProvider model0;

    public final ModelProvider model1;

    public final ModelProvider model2;

    public final ModelProvider model3;

    public final ModelProvider model4;

    public final ModelProvider model5;

    public final ModelProvider model6;

    public final ModelProvider model7;

    public final ModelProvider model8;

    public final ModelProvider model9;

    public final ModelProvider model10;

    public final ModelProvider model11;

    public final ModelProvider model12;

    public final ModelProvider model13;

    public final ModelProvider model14;

    public final ModelProvider model15;

    public final ModelProvider model16;

    public final ModelProvider model17;

    public final ModelProvider model18;

    public final ModelProvider model19;

    public final ModelProvider model20;

    public final ModelProvider model21;
}
