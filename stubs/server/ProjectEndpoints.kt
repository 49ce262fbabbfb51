/*
 * Stand-in for the service's project info endpoint: answers the projects listed under "project" in
 * the data file.
 */
package server

fun StandInService.projectEndpoints() {
    route("/x/project/info") { ex ->
        respond(ex, 200, """{"code":0,"message":"0","data":${data.getValue("project")}}""")
    }
}
