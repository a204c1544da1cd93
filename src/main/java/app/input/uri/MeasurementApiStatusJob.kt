package app.input.uri

/**
 * Suspends until getMeasurementApiStatus returns, then hands its result back unchanged.
 */
suspend fun measurementApiStatusJob(owner: MeasurementFutures): Int = owner.measurementManager.getMeasurementApiStatus()
