// Stand-in for the ByteDance content (DP) SDK's settings record, which the app parses from its settings payload and
// hands to the SDK by reflection; the SDK is not served. Only the members the app calls.
package app.sdk.host.core.drama.model

class SdkSettings(val version: String?)
