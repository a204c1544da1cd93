package app.input.uri

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** The ads SDK's measurement futures: the jobs hand each call on to the manager it holds. */
class MeasurementFutures(val measurementManager: MeasurementManager)
