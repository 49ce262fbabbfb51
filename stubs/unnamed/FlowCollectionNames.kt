/*
 * Plain stand-ins for the unidentified types that FlowCollectionContinuation (the frame of
 * CollectOperations.collect) keeps across suspensions: its owner (xw), upstream and flow.
 */
package unnamed

interface xw

interface UpstreamSource

interface FlowSource
