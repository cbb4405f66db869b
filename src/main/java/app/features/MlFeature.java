/*
 * Lists five machine-learning features as constants that carry no data.
 */
package app.features;

public enum MlFeature {
	FACE_DETECTION,
	SMART_REPLY,
	TRANSLATE,
	ENTITY_EXTRACTION,
	TOXICITY_DETECTION;

	MlFeature() {
	}
}
