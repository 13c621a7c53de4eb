// Android steps Maven has no plugin for, run in generate-sources before kapt:
// 1. puts each AAR's classes on the classpath (classes.jar, with libs/*.jar merged in);
// 2. builds the resource package with Debian's aapt v1 (app res first, then every AAR's res) and the
//    library R classes, and tells Robolectric where the manifest and resources are;
// 3. copies the sources for kapt without the checked-in Hilt/Dagger output, which kapt makes again.
import groovy.io.FileType
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = project.properties['android.framework.res']
def appSources = new File(base, 'src/main/java')

def run = { List cmd ->
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) throw new IllegalStateException("${cmd[0..1]} failed:\n$err$out")
    out.toString()
}

def attrsFile = new File(target, 'framework-attrs.txt')
if (!attrsFile.exists()) {
    target.mkdirs()
    def dump = run(['aapt', 'dump', 'resources', frameworkRes])
    attrsFile.text = (dump =~ /android:attr\/(\w+)/).collect { it[1] }.unique().join('\n')
}
def frameworkAttrs = attrsFile.readLines() as Set

// aapt v1 takes neither <id name=".."/> nor attributes newer than the API 29 framework-res.
def fixResources = { File res ->
    res.eachDir { dir ->
        def api = (dir.name =~ /-v(\d+)/)
        if (api.find() && api.group(1).toInteger() > 29) dir.deleteDir()
    }
    res.eachFileRecurse(FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = text.replaceAll(/<id(\s+name="[^"]*"\s*)\/>/, '<item type="id"$1/>')
                .replaceAll(/<id(\s+name="[^"]*"\s*)>([^<]*)<\/id>/, '<item type="id"$1>$2</item>')
        fixed = fixed.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>|<item name="android:(\w+)"[^>]*\/>/) { all, a, b ->
            frameworkAttrs.contains(a ?: b) ? all : ''
        }
        fixed = fixed.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, a -> frameworkAttrs.contains(a) ? all : '' }
        fixed = fixed.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, a -> frameworkAttrs.contains(a) ? all : '' }
        fixed = fixed.replaceAll(/"\?android:attr\/(\w+)"/) { all, a -> frameworkAttrs.contains(a) ? all : '"?attr/colorControlNormal"' }
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}

def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(target, "aars/${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        dir.deleteDir()
        def libs = []
        new ZipFile(artifact.file).withCloseable { zip ->
            zip.entries().each { ZipEntry e ->
                if (e.directory || !(e.name == 'classes.jar' || e.name == 'AndroidManifest.xml'
                        || e.name.startsWith('res/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar')))) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
                if (e.name.startsWith('libs/')) libs << out
            }
        }
        def jars = (classes.exists() ? [classes] : []) + libs
        def merged = new File(dir, 'merged.jar')
        def seen = [] as Set
        new ZipOutputStream(merged.newOutputStream()).withCloseable { out ->
            jars.each { jar ->
                new ZipFile(jar).withCloseable { zip ->
                    zip.entries().each { ZipEntry e ->
                        if (e.directory || !seen.add(e.name)) return
                        out.putNextEntry(new ZipEntry(e.name))
                        out << zip.getInputStream(e)
                        out.closeEntry()
                    }
                }
            }
        }
        merged.renameTo(classes)
        def res = new File(dir, 'res')
        if (res.exists()) fixResources(res)
    }
    artifact.file = classes
    artifact.artifactHandler.addedToClasspath = true
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) packages << (manifest.text =~ /package="([^"]+)"/)[0][1]
}
packages.remove('com.zentalix.android.conbiblestudy')
packages << 'com.renvonex.toastic'

def generated = new File(target, 'generated-sources/aapt')
generated.deleteDir()
generated.mkdirs()
def aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
            '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes,
            '-S', new File(base, 'src/main/res').path]
resDirs.each { aapt += ['-S', it.path] }
aapt += ['-F', new File(target, 'resources.ap_').path, '-J', generated.path, '--extra-packages', packages.join(':')]
run(aapt)
// The checked-in R classes are the ones compiled.
generated.eachFileRecurse(FileType.FILES) { f ->
    if (new File(appSources, generated.toPath().relativize(f.toPath()).toString()).exists()) f.delete()
}

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=com.zentalix.android.conbiblestudy
"""

def kaptSources = new File(target, 'kapt-src')
kaptSources.deleteDir()
new File(target, 'generated-sources/kapt').deleteDir()
[appSources, new File(base, 'stubs/java')].each { root ->
    root.eachFileRecurse(FileType.FILES) { f ->
        if (f.name ==~ /.*_(\w*Factory|HiltModules\w*|GeneratedInjector|ComponentTreeDeps|HiltComponents|MembersInjector)\.java/) return
        def copy = new File(kaptSources, root.toPath().relativize(f.toPath()).toString())
        copy.parentFile.mkdirs()
        copy.bytes = f.bytes
    }
}
project.compileSourceRoots.remove(appSources.path)
