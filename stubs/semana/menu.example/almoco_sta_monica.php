[
 {
  "arroz": "Arroz branco",
  "feijao": "Feijão carioca"
 },
 {
  "arroz": "Arroz branco",
  "feijao": "Feijão preto"
 },
 {
  "arroz": "Arroz integral",
  "feijao": "Feijão carioca"
 },
 {
  "arroz": "Arroz branco",
  "feijao": "Feijão carioca"
 },
 {
  "arroz": "Arroz branco",
  "feijao": "Feijão preto"
 }
]
