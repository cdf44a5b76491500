// Stand-in for the common SDK's ResultInfo: a type the plug-in's signatures name.
package cn.dalvotor.commonsdk.entry;

public class ResultInfo {
}
