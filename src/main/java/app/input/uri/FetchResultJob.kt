package app.input.uri

/**
 * Suspends until fetch returns, then hands its result back unchanged.
 */
suspend fun fetchResultJob(owner: ActionRepository): UriInputFetchResult = owner.actions.fetch()
