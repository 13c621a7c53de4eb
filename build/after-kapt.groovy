// kapt wrote Hilt/Dagger output for its own copy of the sources; the checked-in files of the same name
// are the ones compiled, so kapt's copies of them go.
import groovy.io.FileType

def appSources = new File(project.basedir, 'src/main/java')
def kaptOutput = new File(project.build.directory, 'generated-sources/kapt/compile')
if (kaptOutput.exists()) kaptOutput.eachFileRecurse(FileType.FILES) { f ->
    if (new File(appSources, kaptOutput.toPath().relativize(f.toPath()).toString()).exists()) f.delete()
}
