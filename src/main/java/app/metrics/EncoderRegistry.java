/*
 * Hands a fixed set of telemetry message types to a Queryable through filter, each with the shared
 * INSTANCE of its handler. The method keeps no state and ignores whatever filter returns; a type
 * not passed here gets nothing from this method. Reading each INSTANCE forces that handler class
 * to initialize, so the first call also runs every handler's static setup, including the
 * FieldAnnotation chains built by the payload encoder stubs in this package.
 */
package app.metrics;

import app.query.Queryable;

public final class EncoderRegistry {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    public final void registerEncoders(Queryable registry) {
        // The top-level log event comes first, then the detector options that UploadTask reads its
        // language tag from.
        registry.filter(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.filter(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        registry.filter(EventDetails.class, EventDetailsEncoder.INSTANCE);
        registry.filter(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        registry.filter(TimingDetails.class, TimingDetailsEncoder.INSTANCE);
        registry.filter(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        // Image, input, result and model descriptors follow, each paired with the encoder of
        // matching name.
        registry.filter(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        registry.filter(ImageSize.class, ImageSizeEncoder.INSTANCE);
        registry.filter(InputInfo.class, InputInfoEncoder.INSTANCE);
        registry.filter(ResultInfo.class, ResultInfoEncoder.INSTANCE);
        registry.filter(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        registry.filter(ModelSource.class, ModelSourceEncoder.INSTANCE);
        // EmptyMarkerB declares no members yet still gets its own encoder.
        registry.filter(EmptyMarkerB.class, EmptyMarkerBEncoder.INSTANCE);
        registry.filter(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        registry.filter(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        registry.filter(DownloadError.class, DownloadErrorEncoder.INSTANCE);
        registry.filter(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        registry.filter(FeatureUsage.class, FeatureUsageEncoder.INSTANCE);
        registry.filter(FeatureOptions.class, FeatureOptionsEncoder.INSTANCE);
        registry.filter(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        registry.filter(HardwareInfo.class, HardwareInfoEncoder.INSTANCE);
        // EmptyMarkerA is a second member-less type with its own encoder.
        registry.filter(EmptyMarkerA.class, EmptyMarkerAEncoder.INSTANCE);
        registry.filter(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        registry.filter(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        registry.filter(AccelerationConfig.class, AccelerationConfigEncoder.INSTANCE);
        registry.filter(AccelerationResult.class, AccelerationResultEncoder.INSTANCE);
        // From here each feature contributes a run of event, options, result and stats types,
        // though not every feature has all four.
        registry.filter(RecognitionEvent.class, RecognitionEventEncoder.INSTANCE);
        registry.filter(RecognitionOptions.class, RecognitionOptionsEncoder.INSTANCE);
        registry.filter(RecognitionResult.class, RecognitionResultEncoder.INSTANCE);
        registry.filter(RecognitionStats.class, RecognitionStatsEncoder.INSTANCE);
        registry.filter(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        registry.filter(LabelEvent.class, LabelEventEncoder.INSTANCE);
        registry.filter(LabelOptions.class, LabelOptionsEncoder.INSTANCE);
        registry.filter(LabelResult.class, LabelResultEncoder.INSTANCE);
        registry.filter(LabelStats.class, LabelStatsEncoder.INSTANCE);
        registry.filter(TrackingEvent.class, TrackingEventEncoder.INSTANCE);
        registry.filter(TrackingOptions.class, TrackingOptionsEncoder.INSTANCE);
        registry.filter(SegmentationEvent.class, SegmentationEventEncoder.INSTANCE);
        // SecondPayloadEncoderStub casts its input to EmptyMessageG, so this pairing must match
        // that cast or encoding fails with ClassCastException.
        registry.filter(EmptyMessageG.class, SecondPayloadEncoderStub.INSTANCE);
        registry.filter(SegmentationOptions.class, SegmentationOptionsEncoder.INSTANCE);
        registry.filter(SegmentationResult.class, SegmentationResultEncoder.INSTANCE);
        registry.filter(SegmentationStats.class, SegmentationStatsEncoder.INSTANCE);
        registry.filter(TranslationEvent.class, TranslationEventEncoder.INSTANCE);
        registry.filter(TranslationOptions.class, TranslationOptionsEncoder.INSTANCE);
        registry.filter(LanguageEvent.class, LanguageEventEncoder.INSTANCE);
        registry.filter(LanguageOptions.class, LanguageOptionsEncoder.INSTANCE);
        registry.filter(LanguageResult.class, LanguageResultEncoder.INSTANCE);
        registry.filter(LanguageCandidate.class, LanguageCandidateEncoder.INSTANCE);
        registry.filter(PoseEvent.class, PoseEventEncoder.INSTANCE);
        registry.filter(PoseOptions.class, PoseOptionsEncoder.INSTANCE);
        registry.filter(FaceEvent.class, FaceEventEncoder.INSTANCE);
        registry.filter(FaceOptions.class, FaceOptionsEncoder.INSTANCE);
        registry.filter(FaceResult.class, FaceResultEncoder.INSTANCE);
        registry.filter(ContourInfo.class, ContourInfoEncoder.INSTANCE);
        registry.filter(LandmarkInfo.class, LandmarkInfoEncoder.INSTANCE);
        // CustomModelEvent is handled by FieldAgentLoadCallable and not by a class named after it.
        registry.filter(CustomModelEvent.class, FieldAgentLoadCallable.INSTANCE);
        registry.filter(CustomModelOptions.class, CustomModelOptionsEncoder.INSTANCE);
        registry.filter(CustomModelResult.class, CustomModelResultEncoder.INSTANCE);
        registry.filter(EmptyMessageB.class, EmptyMessageBEncoder.INSTANCE);
        registry.filter(InferenceInfo.class, InferenceInfoEncoder.INSTANCE);
        registry.filter(MeLiveDataQuery.class, MeLiveDataQueryEncoder.INSTANCE);
        registry.filter(MeClearStatement.class, MeClearStatementEncoder.INSTANCE);
        // PercentileStats is the min, percentile, max and mean summary that
        // HistogramAggregationTask builds from sorted samples.
        registry.filter(PercentileStats.class, PercentileStatsEncoder.INSTANCE);
        registry.filter(DocumentEvent.class, DocumentEventEncoder.INSTANCE);
        registry.filter(DocumentOptions.class, DocumentOptionsEncoder.INSTANCE);
        // ScannerEvent and ScannerOptions go to PayloadEncoderStub and ComplexPayloadEncoderStub,
        // whose consume methods cast to exactly these types.
        registry.filter(ScannerEvent.class, PayloadEncoderStub.INSTANCE);
        registry.filter(ScannerOptions.class, ComplexPayloadEncoderStub.INSTANCE);
        registry.filter(ScannerResult.class, ScannerResultEncoder.INSTANCE);
        registry.filter(ScannerStats.class, ScannerStatsEncoder.INSTANCE);
        // WrapperPayloadEncoderStub casts its input to FragmentInjector, matching this pairing.
        registry.filter(FragmentInjector.class, WrapperPayloadEncoderStub.INSTANCE);
        registry.filter(SubjectEvent.class, SubjectEventEncoder.INSTANCE);
        registry.filter(SubjectOptions.class, SubjectOptionsEncoder.INSTANCE);
        registry.filter(SubjectResult.class, SubjectResultEncoder.INSTANCE);
        // AggregatedStats and AggregationKey are parts of each aggregated report: the stats
        // wrapper and the key its samples were grouped by.
        registry.filter(AggregatedStats.class, AggregatedStatsEncoder.INSTANCE);
        registry.filter(AggregationKey.class, AggregationKeyEncoder.INSTANCE);
        registry.filter(SuggestionEvent.class, SuggestionEventEncoder.INSTANCE);
        registry.filter(SuggestionOptions.class, SuggestionOptionsEncoder.INSTANCE);
        registry.filter(EmptyMessageF.class, EmptyMessageFEncoder.INSTANCE);
        registry.filter(ObjectEqualityBase.class, ObjectEqualityBaseEncoder.INSTANCE);
        registry.filter(EntityEvent.class, EntityEventEncoder.INSTANCE);
        registry.filter(EmptyMessageC.class, EmptyMessageCEncoder.INSTANCE);
        registry.filter(EntityOptions.class, EntityOptionsEncoder.INSTANCE);
        registry.filter(EmptyMessageJ.class, EmptyMessageJEncoder.INSTANCE);
        registry.filter(EmptyMessageE.class, EmptyMessageEEncoder.INSTANCE);
        registry.filter(EntityResult.class, EntityResultEncoder.INSTANCE);
        registry.filter(EntityStats.class, EntityStatsEncoder.INSTANCE);
        registry.filter(InkEvent.class, InkEventEncoder.INSTANCE);
        registry.filter(EmptyMessageI.class, EmptyMessageIEncoder.INSTANCE);
        registry.filter(InkOptions.class, InkOptionsEncoder.INSTANCE);
        // ThirdPayloadEncoderStub casts its input to InkResult, matching this pairing.
        registry.filter(InkResult.class, ThirdPayloadEncoderStub.INSTANCE);
        registry.filter(InkStats.class, InkStatsEncoder.INSTANCE);
        registry.filter(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        registry.filter(RemoteConfigInfo.class, RemoteConfigInfoEncoder.INSTANCE);
        // SimplePayloadEncoderStub takes EmptyMessageH; its setup builds a single tag 1 entry.
        registry.filter(EmptyMessageH.class, SimplePayloadEncoderStub.INSTANCE);
        registry.filter(BatchEvent.class, BatchEventEncoder.INSTANCE);
        registry.filter(BatchOptions.class, BatchOptionsEncoder.INSTANCE);
        registry.filter(EmptyMessageD.class, EmptyMessageDEncoder.INSTANCE);
        registry.filter(BatchResult.class, BatchResultEncoder.INSTANCE);
        registry.filter(ProcessEvent.class, ProcessEventEncoder.INSTANCE);
        registry.filter(ProcessStats.class, ProcessStatsEncoder.INSTANCE);
        registry.filter(MeInsertionAdapter.class, MeInsertionAdapterEncoder.INSTANCE);
        registry.filter(UploadEvent.class, UploadEventEncoder.INSTANCE);
        registry.filter(UploadOptions.class, UploadOptionsEncoder.INSTANCE);
        registry.filter(UploadResult.class, UploadResultEncoder.INSTANCE);
        registry.filter(CameraEvent.class, CameraEventEncoder.INSTANCE);
        registry.filter(CameraOptions.class, CameraOptionsEncoder.INSTANCE);
        registry.filter(CameraResult.class, CameraResultEncoder.INSTANCE);
        // Camera types close the list; a new type needs one more filter call with its handler's
        // INSTANCE.
        registry.filter(CameraStats.class, CameraStatsEncoder.INSTANCE);
    }
}
